package com.solroto.base.vm;

import kotlin.jvm.functions.Function1;

/**
 * The ViewModel screens' shared helpers.
 */
public class VMActivity {

    /** Hands a LiveData's new value to the screen's function. */
    @SuppressWarnings("unchecked")
    public static void dispatchChange(Function1 function, Object value) {
        // value is not type-checked here. A function that expects another type fails inside
        // invoke.
        function.invoke(value);
    }
}
