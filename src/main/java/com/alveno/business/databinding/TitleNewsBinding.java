/*
 * Binds the title_news layout's views to a TitleModel and keeps them in step with it. The
 * constructor captures ten views, and setModel registers the model as an observable and marks it
 * dirty. Model change callbacks record which properties changed as bits in mDirtyFlags.
 * executeBindings later consumes those bits, calls only the model getters whose bits are set, and
 * writes text and visibility into the matching views. Instances come from the static inflate and
 * bind methods, and bind rejects a root view whose tag does not match this layout.
 */
package com.alveno.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alveno.business.R;

public class TitleNewsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.RadioButton allOrder;
    @NonNull
    public final android.widget.FrameLayout messageCenterBtn;
    @NonNull
    public final android.widget.RadioButton onlineOrder;
    @NonNull
    public final android.widget.RadioGroup orderTypes;
    @NonNull
    public final android.widget.RadioButton returnOrder;
    @NonNull
    public final android.widget.ImageView test;
    @NonNull
    public final android.widget.ImageView toAdd;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private com.alveno.business.model.viewmodel.TitleModel mModel;
    /**
     * Bit set of pending changes: 0x1 means the model was replaced or changed as a whole, 0x2
     * feeds the title text, 0x4 the position, 0x8 the news count, 0x10 the news visibility and
     * 0x20 a full invalidation. Starting at -1 leaves every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 6 to 9 hold views that the layout gives ids but binds no value to, so they are
        // only exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_order, 6);
        sViewsWithIds.put(R.id.return_order, 7);
        sViewsWithIds.put(R.id.online_order, 8);
        sViewsWithIds.put(R.id.message_center_btn, 9);
    }

    public TitleNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed objects; only local field id 0, the model,
        // is ever registered.
        super(bindingComponent, root, 1);
        // Fills a 10-slot array: slots 0 to 5 are views with bound values, and slots 6 to 9 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allOrder = (android.widget.RadioButton) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only views in the bound slots have their tags cleared; the id-only views in slots 6 to 9
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageCenterBtn = (android.widget.FrameLayout) bindings[9];
        this.onlineOrder = (android.widget.RadioButton) bindings[8];
        this.orderTypes = (android.widget.RadioGroup) bindings[3];
        this.orderTypes.setTag(null);
        this.returnOrder = (android.widget.RadioButton) bindings[7];
        this.test = (android.widget.ImageView) bindings[2];
        this.test.setTag(null);
        this.toAdd = (android.widget.ImageView) bindings[4];
        this.toAdd.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the empty-model state before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask that executeBindings tests (0x23, 0x25, 0x29, 0x31), so
            // the next pass rewrites every view; assigning instead of OR-ing is enough because
            // this bit already covers all the others.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 153 is the same id that setModel notifies on; any other id leaves the binding untouched
        // and returns false.
        if (153 == variableId) {
            setModel((com.alveno.business.model.viewmodel.TitleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.alveno.business.model.viewmodel.TitleModel Model) {
        // Attaches the binding's listener to the new model under local field id 0 so its property
        // changes reach onFieldChange, and detaches it from any previous model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so replacing the model, including with null,
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public com.alveno.business.model.viewmodel.TitleModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.alveno.business.model.viewmodel.TitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.alveno.business.model.viewmodel.TitleModel Model, int fieldId) {
        // Field id 0 means the whole object changed and dirties everything. Each other known id
        // sets one bit, and an unknown id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveno.business.model.viewmodel.TitleModel Model = mModel;
        java.lang.String titleText = null;
        java.lang.String newsCount = null;
        int newsCountVisibility = 0;
        int titleVisibility = 0;
        int orderTypesVisibility = 0;
        int testVisibility = 0;
        int toAddVisibility = 0;

        // 0x3f covers all six change bits, so no model getter runs when nothing relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                if (Model != null) {
                    // read Model.titleText
                    titleText = Model.getTitleText();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (Model != null) {
                    // read Model.newsCount
                    newsCount = Model.getNewsCount();
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                boolean visible = false;
                if (Model != null) {
                    // read Model.newsVisibility
                    visible = Model.getNewsVisibility();
                }
                if(visible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read Model.newsVisibility ? View.GONE : View.VISIBLE
                newsCountVisibility = ((visible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x25L) != 0) {
                // With a null model the position stays 0, so the title shows, the order tabs hide,
                // test shows and toAdd hides.
                int position = 0;
                if (Model != null) {
                    // read Model.position
                    position = Model.getPosition();
                }

                // Position 0 shows test, 1 shows toAdd, and 2 shows the order tabs and hides the
                // title. Any other value, such as 3, shows the title and hides all three of the
                // others.
                boolean isFirst = position == 0;
                boolean notSecond = position != 1;
                boolean isThird = position == 2;
                if(isFirst) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(notSecond) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(isThird) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }

                // the title and the order type tabs swap places on the third page
                titleVisibility = ((isThird) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                orderTypesVisibility = ((isThird) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                testVisibility = ((isFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                toAddVisibility = ((notSecond) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view write uses the same mask as the computation of its value, so views whose
        // inputs did not change are not touched.
        if ((dirtyFlags & 0x23L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                this.mboundView1.setVisibility(titleVisibility);
                this.orderTypes.setVisibility(orderTypesVisibility);
                this.test.setVisibility(testVisibility);
                this.toAdd.setVisibility(toAddVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newsCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.mboundView5.setVisibility(newsCountVisibility);
        }
    }

    @NonNull
    public static TitleNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent, attaching the view only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<TitleNewsBinding>inflate(inflater, R.layout.title_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then wraps the result through bind.
        return bind(inflater.inflate(R.layout.title_news, null, false), bindingComponent);
    }
    @NonNull
    public static TitleNewsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleNewsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the root tag that marks a title_news layout; any other view fails here instead
        // of being cast into the wrong views.
        if (!"layout/title_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleNewsBinding(bindingComponent, view);
    }
}
