/*
 * Static helpers forward each call to the matching member of a text input layout or a permission
 * fragment. Every nullable argument, except the int, is asserted non-null with !!, so passing null
 * throws NullPointerException before the member is reached. The calls share no state and need no
 * set order.
 */
package kotlin.streams.jdk8

import android.content.Context
import android.view.ViewStructure
import android.view.autofill.AutofillId
import com.google.android.material.textfield.TextInputLayout
import com.petterp.floatingx.util.FxPermissionSupportFragment

object StreamsKtExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout?): AutofillId? {
        return textInputLayout!!.getAutofillId()
    }

    @JvmStatic
    fun getContext(fxPermissionSupportFragment: FxPermissionSupportFragment?): Context? {
        return fxPermissionSupportFragment!!.getContext()
    }

    /**
     * The int is handed on unchanged as the flags argument of onProvideAutofillStructure.
     */
    @JvmStatic
    fun provideAutofillStructure(
        textInputLayout: TextInputLayout?,
        viewStructure: ViewStructure?,
        i: Int
    ) {
        textInputLayout!!.onProvideAutofillStructure(viewStructure!!, i)
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(
        textInputLayout: TextInputLayout?,
        viewStructure: ViewStructure?,
        i: Int
    ) {
        textInputLayout!!.onProvideAutofillVirtualStructure(viewStructure!!, i)
    }
}
