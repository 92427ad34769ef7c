/*
 * Binds the notifications_fragment layout, whose only mapped view is the root LinearLayout, to a
 * NotificationsViewModel. setVariable with id 58 routes to the setter, which stores the model.
 * onFieldChange sets bit 0x1 when slot 0 reports a change, and invalidateAll sets bit 0x2.
 * executeBindings only reads and clears the dirty flags, so no view is updated from the model. The
 * static inflate and bind methods create instances, checking the root tag before construction.
 */
package com.dalvotix.axiom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.notifications.NotificationsViewModel;

public class NotificationsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private NotificationsViewModel mNotificationsViewModel;
    private long mDirtyFlags;

    public NotificationsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot is tracked, slot 0, which onFieldChange treats as the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Only index 0, the root, is mapped; sViewsWithIds is null because no view is looked up by
        // id.
        final Object[] mappedBindings = mapBindings(bindingComponent, root, 1, NotificationsFragmentBinding.sIncludes, NotificationsFragmentBinding.sViewsWithIds);
        (this.mboundView0 = (LinearLayout)mappedBindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit; 0x1 is kept for view model changes reported through
            // onFieldChange.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 2 from invalidateAll, counts as pending until
            // executeBindings clears it.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (58 == variableId) {
            this.setNotificationsViewModel((NotificationsViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setNotificationsViewModel(@Nullable final NotificationsViewModel notificationsViewModel) {
        // Only stores the reference; nothing is registered and no dirty bit is set here.
        this.mNotificationsViewModel = notificationsViewModel;
    }

    @Nullable
    public NotificationsViewModel getNotificationsViewModel() {
        return this.mNotificationsViewModel;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                // Only slot 0 exists, so every other localFieldId returns false and schedules no
                // rebind.
                return this.onChangeNotificationsViewModel((NotificationsViewModel)object, fieldId);
            }
        }
    }

    private boolean onChangeNotificationsViewModel(final NotificationsViewModel notificationsViewModel, final int fieldId) {
        // fieldId 0 is the all-properties change; other ids leave the flags unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        // Zeroing the flags under the lock is what makes hasPendingBindings report false
        // afterwards; the copied value is not read again.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout resource, and the cast
        // relies on notifications_fragment mapping to this class.
        return (NotificationsFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.notifications_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        return bind(inflater.inflate(R.layout.notifications_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationsFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/notifications_fragment_0 from the layout; any other
        // tag throws before construction.
        if (!"layout/notifications_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + (Object)view.getTag());
        }
        return new NotificationsFragmentBinding(bindingComponent, view);
    }
}
