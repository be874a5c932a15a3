/*
 * Rewrites compiled class files in place, renaming support-library class-name prefixes in their
 * constant pools. For each argument, main reads the whole file and copies the header. It then
 * walks every constant pool entry, passing UTF-8 text through MAP in order and copying other
 * entries byte for byte. Everything after the pool is copied unchanged, and the new bytes are
 * written over the file. Files are handled one after another and share no state beyond MAP.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Maps the support-library class names that an AAR built for Jetifier (SmartRefreshLayout) names
 * to their AndroidX classes, in place, in the class files given as arguments. Only the constant
 * pool's UTF-8 entries change; nothing in a class file points into it by byte offset.
 * Run by prepare.sh: java Jetify.java FILE.class...
 */
public class Jetify {
    /**
     * Pairs are applied in order, so a specific class must come before its package prefix:
     * "android/support/v4/view/ViewPager" matches the second pair first and becomes
     * androidx/viewpager/widget/ViewPager, not androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    public static void main(String[] files) throws Exception {
        for (String file : files) {
            byte[] in;
            try (FileInputStream stream = new FileInputStream(file)) {
                in = stream.readAllBytes();
            }
            DataInputStream data = new DataInputStream(new java.io.ByteArrayInputStream(in));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(in.length + 256);
            DataOutputStream out = new DataOutputStream(bytes);
            // Magic number, then minor and major version, copied as they are.
            out.writeInt(data.readInt());
            out.writeInt(data.readInt());
            int count = data.readUnsignedShort();
            out.writeShort(count);
            // Pool slots are numbered from 1 to count-1, so the loop starts at 1.
            for (int i = 1; i < count; i++) {
                int tag = data.readUnsignedByte();
                out.writeByte(tag);
                if (tag == 1) {
                    byte[] utf = new byte[data.readUnsignedShort()];
                    data.readFully(utf);
                    // ISO-8859-1 maps each byte to one char and back, so the modified UTF-8 bytes
                    // round-trip unchanged and the ASCII patterns cannot match inside a multi-byte
                    // sequence.
                    String text = new String(utf, StandardCharsets.ISO_8859_1);
                    for (String[] pair : MAP) {
                        text = text.replace(pair[0], pair[1]);
                    }
                    utf = text.getBytes(StandardCharsets.ISO_8859_1);
                    // The length prefix is written anew because a replacement can change the
                    // entry's length.
                    out.writeShort(utf.length);
                    out.write(utf);
                } else {
                    // Body sizes of the other entry kinds: long and double take 8 bytes, method
                    // handles 3, class, string, method type, module and package references 2, and
                    // every other kind 4.
                    int size = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16
                            || tag == 19 || tag == 20 ? 2 : 4;
                    byte[] rest = new byte[size];
                    data.readFully(rest);
                    out.write(rest);
                    // A long or double fills two pool slots, so the next index is skipped.
                    if (tag == 5 || tag == 6) {
                        i++;
                    }
                }
            }
            // Fields, methods and attributes after the pool are copied unchanged.
            data.transferTo(out);
            // The file is opened for writing only after the whole class is rebuilt in memory, so a
            // read or parse failure leaves it as it was.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(bytes.toByteArray());
            }
        }
    }
}
