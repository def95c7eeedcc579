// Pieces of ChatBotFragmentBinding2 (character detail) written against another version of
// ChatBotCharacterDetailViewModel and of its includes' bindings: nothing in the tree holds them.
// Kept verbatim; excluded from the build (reason line in excluded-sources.txt).

// ChatBotCharacterDetailViewModel has no descriptionFlag (nor a flow of a clear matching role)
descriptionFlagFlow = model.descriptionFlag;

// ChatBotCharacterDetailViewModel has no muted (nor a flow of a clear matching role)
mutedFlow = model.muted;

// ChatBotCharacterDetailViewModel has no descriptionToggle (nor a flow of a clear matching role)
descriptionToggleFlow = model.descriptionToggle;

// ChatBotCharacterDetailViewModel has no reviewCount (nor a flow of a clear matching role)
reviewCountFlow = model.reviewCount;

// ChatBotCharacterDetailViewModel has no descriptionOption (nor a flow of a clear matching role)
descriptionOptionFlow = model.descriptionOption;

// ChatBotCharacterDetailViewModel has no descriptionInfo (nor a flow of a clear matching role)
descriptionInfoFlow = model.descriptionInfo;

// ChatBotCharacterDetailViewModel has no sceneFlag (nor a flow of a clear matching role)
sceneFlagFlow = model.sceneFlag;

// ChatBotCharacterDetailViewModel has no footerFlag (nor a flow of a clear matching role)
footerFlagFlow = model.footerFlag;

// ChatBotCharacterDetailViewModel has no extraText (nor a flow of a clear matching role)
extraTextFlow = model.extraText;

// ChatBotCharacterDetailViewModel has no statistics (nor a flow of a clear matching role)
statisticsFlow = model.statistics;

// no class DescriptionInfo exists in the tree
import app.description.DescriptionInfo;

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.setDescriptionInfo(descriptionInfo);

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.setDescriptionOption(descriptionOption);

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.applyInitialState();

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.setDescriptionToggle(descriptionToggle);

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.setExtraTextEmpty(extraTextEmpty);

// a setter the include's binding lacks, with no view of a clear matching role
this.personaView.setDescriptionFlag(descriptionFlag);

// a setter the include's binding lacks, with no view of a clear matching role
this.footer.setFooterFlag(footerFlag);

// a setter the include's binding lacks, with no view of a clear matching role
this.sceneItem.setSceneFlag(sceneFlag);

// a setter the include's binding lacks, with no view of a clear matching role
this.toolbar.setToolbarFlag(toolbarFlag);

// a setter the include's binding lacks, with no view of a clear matching role
this.toolbar.setToolbarFlagInverted(toolbarFlagInverted);
