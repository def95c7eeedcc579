// A line of ProfileCardBinding4.executeBindings (inside its 0x3 block) calling a text-size binding
// adapter that no file, no branch and no served library holds (no counterpart, so the call
// is moved, not invented). Moved verbatim.
            TextViewExtensionsKt.setTextSizeByFlag(this.titleView, null, null, true, true);
