// Moved verbatim from CensorshipFieldBinding.executeBindings: the place text (stageState) and its length;
// the live DetailInformationViewModel has no member of that role. The hint (the scene placeholder's place) is read
// from the VM's scene.
        if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.StateFlow itemStageState = null;

                if (item != null) {
                    itemStageState = item.stageState;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemStageState);


                if (itemStageState != null) {
                    itemStageStateObserveValue = (String) itemStageState.getValue();
                }


                if (itemStageStateObserveValue != null) {
                    // The length feeds the color value. "abc" gives 3, and a null stage value
                    // gives 0.
                    itemTextLength = itemStageStateObserveValue.length();
                }
        }

    if ((dirtyFlags & 0x19L) != 0) {

        this.toolbarBinding.setTextValue(itemStageStateObserveValue);
        this.toolbarBinding.setColorValue(itemTextLength);
    }
