// Moved verbatim from MyProfileBinding.executeBindings: MyViewModel holds no member of this role
// (a Boolean LiveData for arrowView's visibility), and nothing in the tree feeds it. Without it
// arrowView stays hidden.
                if (viewModel != null) {
                    viewModelIsAdultVisible = viewModel.isAdultVisible;
                }
