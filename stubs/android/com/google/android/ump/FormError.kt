// Stand-in for Google's User Messaging Platform FormError (com.google.android.ump, not served by any
// registry); never reported, as consent is not required.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
