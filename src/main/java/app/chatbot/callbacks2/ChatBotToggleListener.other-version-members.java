// Moved verbatim out of ChatBotToggleListener.onCheckedChanged: another version's Boolean arrowStateFlow (an
// obfuscated MutableStateFlow, Je.o0_2); the tree's ChatBotViewModel keeps its arrow state as ArrowButtonState, which
// updateArrowState(z) on the line before already sets.
        Je.o0_2 arrowStateFlow = chatBotViewModel.arrowStateFlow;
        arrowStateFlow.getClass();
        arrowStateFlow.j(null, Boolean.valueOf(z));
