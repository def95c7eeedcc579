// Moved aside: the other version's arrow update of ChatPageChangeListener.onPageSelected, written against a
// Boolean-shaped arrowButtonState the tree's ChatBotViewModel lacks; the live updateArrowButtons(position, count)
// call that follows it sets the same enabled states (preEnabled = position > 0, nextEnabled = position < count - 1).

        // Example with 3 items: position 0 gives pre=false, next=true; position 2 gives pre=true,
        // next=false.
        fragment.viewModel.arrowButtonState =
            fragment.viewModel.arrowButtonStateFlow.value.copy(
                pre = position > 0,
                next = position < this.fragment.avatarAdapter2.getItemCount() - 1
            )
