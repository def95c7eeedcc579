// Moved verbatim from MyProfileBinding.executeBindings: MyViewModel holds no member of these roles
// (a String StateFlow for the follower row's title; a Boolean LiveData for arrowView's visibility), and
// nothing in the tree feeds them. Without them the row's title stays unset and arrowView stays hidden.
                if (viewModel != null) {
                    viewModelName = viewModel.nameValue;
                }
                if (viewModel != null) {
                    viewModelIsAdultVisible = viewModel.isAdultVisible;
                }
