// Moved verbatim from CensorshipEditBinding8: the relationship label flow (relationshipEditView of
// RelationshipInfo, a class no file holds); the live DetailInformationViewModel has no member of that role. The
// binding's other reads are joined to the VM's names (nameState, countState, totalRelationShipSizeText).
import app.relationship.RelationshipInfo;

            // 0xC2 is invalidate, view model or slot 1. The flow is registered in slot 1 so that
            // its changes set 0x2. With a null view model, null is registered.
            if ((dirtyFlags & 0xC2L) != 0L) {
                kotlinx.coroutines.flow.StateFlow relationshipFlow = censorhipseditviewmodel != null ? censorhipseditviewmodel.relationshipEditView : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, relationshipFlow);
                RelationshipInfo relationship = relationshipFlow != null ? (RelationshipInfo) relationshipFlow.getValue() : null;
                relationshipLabel = relationship != null ? relationship.label : null;
            } else {
                relationshipLabel = null;
            }

        if ((dirtyFlags & 0xC2L) != 0x0L) {
            this.startView.setText(relationshipLabel);
            this.endView.setText(relationshipLabel);
        }
