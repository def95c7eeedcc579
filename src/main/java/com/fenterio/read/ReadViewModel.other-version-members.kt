// Another version's members of ReadViewModel, moved verbatim: no file calls them, and they call
// ReadUseCase operations (updateTooltipTime, hexStringToLongOrNull, postAutoPlayMode, autoLoadNext, playPauseAudio)
// and ContentSequencer members (readIndex, showNext as a tap check) that no file holds. Left out of the build.
package com.fenterio.read

    /**
     * Shows the next content unless the last shown content lies past the read position.
     */
    fun checkChapterEnd() {
        val sequencer = readerState
        // The overlay flag is read now, so showNext gets the value at call time.
        val swipeVisible = swipeOverlayVisible.value
        val lastContent = sequencer.items.value.lastOrNull()
        // The index is null when nothing is shown yet or the last item is not in the bundle
        // contents; both cases still show the next content.
        val index = lastContent?.let { sequencer.bundle.contents.indexOfOrNull(it) }
        if (index == null || index <= sequencer.readIndex) {
            sequencer.scope.launch {
                sequencer.showNext(swipeVisible)
            }
        }

        viewModelScope.launch {
            readUseCase.updateTooltipTime()
        }
    }

    fun setBackground(backgroundColor: String?) {
        viewModelScope.launch {
            readUseCase.hexStringToLongOrNull(backgroundColor)
        }
    }

    fun setAutoPlayMode(autoPlayMode: AutoPlayMode) {
        viewModelScope.launch {
            readUseCase.postAutoPlayMode(autoPlayMode)
        }
    }

    /**
     * Switches auto-play to normal mode after twice the long-press timeout.
     */
    fun startLongTouch() {
        // A new long touch makes touch active again after an animation disabled it.
        if (!isTouchActive) {
            isTouchActive = true
        }
        // Cancel any pending long touch before starting a new one.
        cancelLongTouch()
        longTouchJob = viewModelScope.launch {
            // With a long-press timeout of 400 ms, normal mode starts after 800 ms unless the
            // touch is cancelled first.
            delay((ViewConfiguration.getLongPressTimeout() * 2).toLong())
            setAutoPlayMode(AutoPlayMode.Normal)
        }.also {
            it.start()
        }
    }

    fun onReadEnd() {
        viewModelScope.launch {
            readUseCase.autoLoadNext()
        }
    }

    fun playAudio(url: String?, position: Long?) {
        viewModelScope.launch {
            readUseCase.playPauseAudio(position = position, audioUrl = url)
        }
    }
