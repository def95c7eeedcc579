// Moved verbatim from ChatBotSearchFragment.onBindingCreated: the search header the
// mapper builds (InputFieldBinding: back image, edit text, clear button) has no search button;
// the keyboard's search action (QueryEditorActionListener) starts the search.
package com.fenterio.chatbot.search.ui

        header.search.setDebouncedClickListener {
            search(header.editText.text?.toString())
        }
