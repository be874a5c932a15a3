package resolver;

/**
 * Maps the unboxed enum codes of the code's {@code when} branches to their ordinals.
 */
public final class ChildTypeResolver {

    /** A Wi-Fi result kind (1 max speed, 2 online devices, 3 security, 4 detail) to its row layout 0-3; -1 for none. */
    public static int resolve(int functionName) {
        return functionName >= 1 && functionName <= 4 ? functionName - 1 : -1;
    }
}
