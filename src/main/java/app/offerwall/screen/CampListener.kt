package app.offerwall.screen

/**
 * What a carousel page's card hands its taps to: AdCarouselPagerView.setOnItemClick passes one to CampAdapter, which
 * acts on the card itself and reads the carousel through the CampView it is given. No file calls a member through it.
 */
interface CampListener
