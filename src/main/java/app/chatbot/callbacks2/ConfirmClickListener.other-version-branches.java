// Moved verbatim from ConfirmClickListener.onClick: no file builds ConfirmClickListener with kind 0, and
// ChatDeleteCoroutine exists nowhere in this tree.
            case 0: {
                ChatBotFragment chatBotFragment = (ChatBotFragment)this.first;
                chatBotFragment.getClass();
                // Deletion is launched on the fragment's lifecycle scope, and the dialog closes
                // without waiting for it to finish.
                CoroutineLauncher.launch(CommonHelpers.lifecycleScope(chatBotFragment), null, null, new ChatDeleteCoroutine(chatBotFragment, ((String)this.second), null), 3);
                dialog.dismiss();
                return;
            }
