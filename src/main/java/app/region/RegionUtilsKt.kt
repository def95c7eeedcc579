/*
 * Provides lookups that depend on region. A LanguageCode maps to a flag drawable and an ActionType
 * code. A raw region string, checked through LanguageCodeFactory, maps to a notice string, a
 * support contact and a writer-name validation result. Each Taiwan branch reads
 * FeatureFlags.FeatureFlag; when the flag is off, Taiwan gets the same result as an unmatched
 * region.
 */
@file:JvmName("RegionUtilsKt")
package app.region

import android.content.Context

import app.attachment.ActionType

import app.bundle2.InputType

import app.region.LanguageCode.LanguageCodeFactory
import com.fenterio.R

/**
 * This when has no else branch, so it must cover every LanguageCode case; a new case will not
 * compile until it is mapped here and in getRegionCode.
 */
fun LanguageCode.getRegionIcon(): Int {
  return when (this) {
    LanguageCode.Korean -> R.drawable.flag_korea
    LanguageCode.Thai -> R.drawable.flag_thai
    LanguageCode.Japanese -> R.drawable.flag_jp
    LanguageCode.Chinese -> R.drawable.flag_taiwan
  }
}

/**
 * Regions are checked in the order Korea, Thailand, Japan, Taiwan; a null or unmatched region, and
 * Taiwan with the flag off, all get the unsuffixed notice string.
 */
fun getRegionMessage(context: Context, region: String?): String {
  return context.getString(
    when {
      LanguageCodeFactory.isKorea(region) -> R.string.sign_up_information_removal_noti
      LanguageCodeFactory.isThailand(region) -> R.string.sign_up_information_removal_noti_th
      LanguageCodeFactory.isJapan(region) -> R.string.sign_up_information_removal_noti_jp
      LanguageCodeFactory.isTaiwan(region) -> {
        if (FeatureFlags.FeatureFlag.isEnabled()) R.string.sign_up_information_removal_noti_zh
        else R.string.sign_up_information_removal_noti
      }

      else -> R.string.sign_up_information_removal_noti
    },
  )
}

fun LanguageCode.getRegionCode(): Int? {
  return when (this) {
    LanguageCode.Korean -> ActionType.RepublicOfKorea.code
    LanguageCode.Thai -> ActionType.ThaiLand.code
    LanguageCode.Japanese -> ActionType.Japan.code
    LanguageCode.Chinese -> ActionType.Taiwan.code
  }
}

fun getSupportEmail(region: String?): String {
  return when {
    LanguageCodeFactory.isKorea(region) -> "support@company.example"
    LanguageCodeFactory.isThailand(region) -> "th.support@company.example"
    LanguageCodeFactory.isJapan(region) -> "jp.support@company.example"
    LanguageCodeFactory.isTaiwan(region) -> {
      if (FeatureFlags.FeatureFlag.isEnabled()) ""
      else "support@company.example"
    }

    else -> "support@company.example"
  }
}

fun setContactEmail(region: String?) {
  when {
    LanguageCodeFactory.isKorea(region) -> InputType.Email
    LanguageCodeFactory.isThailand(region) -> InputType.Email
    LanguageCodeFactory.isJapan(region) -> InputType.Email
    LanguageCodeFactory.isTaiwan(region) -> {
      if (FeatureFlags.FeatureFlag.isEnabled()) InputType.Email
      else InputType.Email
    }

    else -> InputType.Email
  }
}

/**
 * Example: a null region matches no check and is validated with KoreaWriterName; a name counts as
 * valid only when validate returns Vaild.
 */
fun isValidWriterName(region: String?, writerName: String): Boolean {
  return when {
    LanguageCodeFactory.isKorea(region) -> {
      InputType.KoreaWriterName.validate(writerName) == InputType.ValidationResult.Vaild
    }

    LanguageCodeFactory.isThailand(region) -> {
      InputType.ThaiWriterName.validate(writerName) == InputType.ValidationResult.Vaild
    }

    LanguageCodeFactory.isJapan(region) -> {
      InputType.JapanWriterName.validate(writerName) == InputType.ValidationResult.Vaild
    }

    LanguageCodeFactory.isTaiwan(region) -> {
      if (FeatureFlags.FeatureFlag.isEnabled()) {
        InputType.TaiwanWriterName.validate(writerName) == InputType.ValidationResult.Vaild
      } else {
        InputType.KoreaWriterName.validate(writerName) == InputType.ValidationResult.Vaild
      }
    }

    else -> {
      InputType.KoreaWriterName.validate(writerName) == InputType.ValidationResult.Vaild
    }
  }
}
