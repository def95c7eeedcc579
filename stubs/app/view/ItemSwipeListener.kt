/*
 * Stand-in for a lost piece of the nstation ad SDK: the carousel's item-swipe listener type. The carousel
 * (AdCarouselPagerView.setOnItemSwipe) only stores it and no code calls a member of it, so it declares none.
 */
package app.view

interface ItemSwipeListener
