// Moved verbatim from UserAvatarBinding.executeBindings: another version's badge of the cover row (a story
// item's badge icon, text and image); the persona the live row binds (AlviLorItem.CoverImageState) holds no badge and
// BadgeBinder.bindBadge exists in no file. modNoticeView keeps the layout's own state.
import badge.BadgeBinder
      badgeIconId = bindingItem.badgeIconId
      modNotice = bindingItem.badgeText
      badgeImageUrl = bindingItem.badgeImageUrl
      BadgeBinder.bindBadge(modNoticeView, badgeIconId, modNotice,
          badgeImageUrl)
