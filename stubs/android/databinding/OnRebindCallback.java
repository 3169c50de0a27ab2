// Stand-in for android.databinding.OnRebindCallback (data binding runtime library, not served):
// told by ViewDataBinding before pending bindings run, when they are cancelled, and after they ran.
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returns false to cancel this rebind. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
