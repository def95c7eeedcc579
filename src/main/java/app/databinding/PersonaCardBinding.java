/*
 * Keeps the publish choice in step with two StateFlows of the view model. executeBindings
 * registers the name flow as local field 0 and the publish-status flow as local field 1.
 * onFieldChange turns their emissions into bits 0x1 and 0x2, so only the dependent block reruns.
 * setUserInfo sets 0x4 and invalidateAll sets 0x8, and each of those runs both blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenterio.R;
import com.fenterio.core.model.common.PersonaUpdatable;
import com.fenterio.core.model.common.Status;

import app.chatbot.BaseInfoViewModel;
import app.chatbot.tags.PublishStatus;

/**
 * Binding of layout_create_chatbot_publish, the publish/unpublish choice of the asset form
 * (CreateChatbotDetailBinding's publish include, typed ProfileCardBinding6). The publish option
 * (rootLayout) is enabled unless the asset is blocked; the option matching the view model's publish
 * status is selected (publish = rootLayout, unpublish = cardLayout, the roles
 * BaseInformationFragment gives them). Dirty bits: 0x1 nameValue changed, 0x2 publishStatus
 * changed, 0x4 new view model, 0x8 full rebind.
 */
public final class PersonaCardBinding extends ProfileCardBinding6 {
    /**
     * Slots 6 to 10 are views found only by id; they have no binding expressions.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.unpublish, 6);
        viewsWithIds.put(R.id.unpublish_description, 7);
        viewsWithIds.put(R.id.unpublish_title, 8);
        viewsWithIds.put(R.id.publish_description, 9);
        viewsWithIds.put(R.id.publish_title, 10);
    }

    /** The mapper's names for the base's tagged views, by slot. */
    public final ConstraintLayout layoutAt3;
    public final AppCompatImageView imageAt1;
    public final AppCompatImageView imageAt2;
    public final AppCompatImageView imageAt4;
    public final AppCompatImageView imageAt5;
    /**
     * Starts at 0 and the constructor never invalidates, so no pass runs until setUserInfo or
     * invalidateAll sets bits.
     */
    public long dirtyFlags;

    public PersonaCardBinding(DataBindingComponent component, View root, ConstraintLayout layoutAt3, AppCompatImageView imageAt4,
                              AppCompatTextView textAt10, AppCompatTextView textAt9, AppCompatImageView imageAt5,
                              AppCompatImageView imageAt2, AppCompatTextView textAt8, ConstraintLayout layoutAt6,
                              AppCompatImageView imageAt1, AppCompatTextView textAt7) {
        // The base receives every view in its own parameter order; this class also keeps the image
        // and layout views under its own names.
        super(component, root, layoutAt3, imageAt4, textAt10, textAt9, imageAt5, imageAt2, textAt8, layoutAt6, imageAt1, textAt7);
        this.layoutAt3 = layoutAt3;
        this.imageAt1 = imageAt1;
        this.imageAt2 = imageAt2;
        this.imageAt4 = imageAt4;
        this.imageAt5 = imageAt5;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is nameValue and field 1 is publishStatus, matching the registrations in
        // executeBindings. For example, a publishStatus emission arrives as field 1 and sets 0x2.
        // Then 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the selection block reruns.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUserInfo(BaseInfoViewModel viewModel) {
        this.userInfo = viewModel;
        synchronized (this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new view model re-reads and re-registers
            // both flows.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (105 == variableId) {
            setUserInfo((BaseInfoViewModel) variable);
            return true;
        }
        // Ids other than 105 are not handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseInfoViewModel viewModel = this.userInfo;
        boolean notBlocked = false;
        boolean published = false;
        boolean unpublished = false;
        // 0xd: full rebind, new view model or a nameValue change.
        if ((dirtyFlags & 0xdL) != 0) {
            kotlinx.coroutines.flow.StateFlow<PersonaUpdatable> nameValue = viewModel != null ? viewModel.getNameValue() : null;
            // Re-points local field 0 at the current flow, so later emissions reach onFieldChange;
            // a null view model passes a null flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nameValue);
            PersonaUpdatable persona = nameValue != null ? nameValue.getValue() : null;
            Status status = persona != null ? persona.getStatus() : null;
            // A null view model, value or status counts as not blocked, which leaves the publish
            // option enabled.
            notBlocked = !(status != null && status.isBlocked());
        }
        // 0xe: full rebind, new view model or a publishStatus change.
        if ((dirtyFlags & 0xeL) != 0) {
            kotlinx.coroutines.flow.StateFlow<PublishStatus> publishStatus = viewModel != null ? viewModel.getPublishStatus() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, publishStatus);
            PublishStatus value = publishStatus != null ? publishStatus.getValue() : null;
            // A null status selects neither option.
            published = value == PublishStatus.PUBLISHED;
            unpublished = value == PublishStatus.UNPUBLISHED;
        }
        // This uses the same mask as the read above, so notBlocked is never written while it still
        // holds its default.
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setEnabled(notBlocked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setSelected(published);
            this.cardLayout.setSelected(unpublished);
        }
    }
}
