// Pieces of ChatBotSceneBinding (layout_chat_bot_scene) written against another version of
// ChatBotSceneDetailViewModel / SceneDetailBinding / ChatbotTextBinding: nothing in the tree holds them.
// Kept verbatim; excluded from the build (reason line in excluded-sources.txt).

// ChatBotSceneDetailViewModel has no inputText (nor a flow of that role)
flow = model.inputText;

// ChatBotSceneDetailViewModel has no reviewCount (nor a flow of that role)
flow = model.reviewCount;

// ChatBotSceneDetailViewModel has no showBackButton (nor a flow of that role)
flow = model.showBackButton;

// ChatBotSceneDetailViewModel has no creatorAvatar (nor a flow of that role)
flow = model.creatorAvatar;

// ChatBotSceneDetailViewModel has no otherReviews (nor a flow of that role)
flow = model.otherReviews;

// SceneDetailBinding has no input view
this.nearbyLayout.setInputEmpty(inputEmpty);

// SceneDetailBinding has no creator avatar image
this.nearbyLayout.setCreatorAvatar(creatorAvatar);
