// Stand-in for the androidx data-binding runtime, written from the calls made by the generated mapper.
package androidx.databinding;

import android.view.View;

/** Creates the binding for a layout id, or returns null for layouts it does not know. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
