// Stand-in for Google's User Messaging Platform ConsentRequestParameters (com.google.android.ump, not
// served by any registry): carries nothing.
package com.google.android.ump

class ConsentRequestParameters private constructor() {
    /**
     * Has no setters, unlike the library's Builder.
     */
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
