/*
 * Binds the main screen's layout, which nests a title_news layout inside contentLayout, and
 * forwards a TitleModel to that nested TitleNewsBinding. Only the model reference matters here:
 * setModel and a field-0 notification set bit 1, and invalidateAll sets bit 2. executeBindings
 * hands the model to the child when either bit is set, then always runs the child's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the child, so callers
 * can treat the pair as one binding.
 */
package com.alveno.business.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alveno.business.R;
import com.alveno.business.model.viewmodel.TitleModel;

public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included title_news layout goes into the view at slot 1 (contentLayout), and its
        // binding takes slot 2 of the array from mapBindings.
        sIncludes.setIncludes(1, new String[]{"title_news"}, new int[]{2}, new int[]{R.layout.title_news});
        sViewsWithIds = new SparseIntArray();
        // Id-only views: pager, menu and make_order fill slots 3, 4 and 5.
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.menu, 4);
        sViewsWithIds.put(R.id.make_order, 5);
    }

    @NonNull
    public final ImageView makeOrder;
    @Nullable
    private TitleModel mModel;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    public final TabLayout menu;
    @NonNull
    public final ViewPager pager;
    @Nullable
    private final TitleNewsBinding titleNews;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 is contentLayout, 2 is the nested binding, and 3 to 5 are
        // the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.makeOrder = (ImageView) bindings[5];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        this.titleNews = (TitleNewsBinding) bindings[2];
        // Registering the child as contained routes its rebind requests through this binding; the
        // child's pass itself runs from executeBindings via executeBindingsOn.
        setContainedBinding(this.titleNews);
        this.menu = (TabLayout) bindings[4];
        this.pager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. The child is invalidated too, because this binding's own
            // flags do not cover the child's fields.
            this.mDirtyFlags = 2;
        }
        this.titleNews.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the child counts as pending here; it is checked only after the own
            // flags, outside the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleNews.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 153; any other id returns false.
        if (153 == variableId) {
            setModel((TitleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TitleModel Model) {
        // Slot 0 is the only registration, declared by the 1 passed to the super constructor.
        // Moving it to the new model before storing it stops field-0 notifications from the old
        // model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Nullable
    public TitleModel getModel() {
        return this.mModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe with one lifecycle.
        this.titleNews.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((TitleModel) object, fieldId);
    }

    private boolean onChangeModel(TitleModel androidDatabindingModel, int fieldId) {
        // Only a field-0 notification from the model is handled, by setting bit 1; every other
        // field id returns false because no other model property is bound here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleModel androidDatabindingModel = this.mModel;
        // 3 covers bit 1 (new or changed model) and bit 2 (invalidateAll), so the child gets the
        // reference, possibly null, in either case; otherwise it keeps the one it had.
        if ((3 & dirtyFlags) != 0) {
            this.titleNews.setModel(androidDatabindingModel);
        }
        // Runs the child's pending bindings on every pass, even when this binding had nothing
        // dirty, so child changes are applied together with the parent's.
        executeBindingsOn(this.titleNews);
    }
}
