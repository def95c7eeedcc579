/*
 * Gives subclasses one base that is both CoverImage and Serializable.
 */
package app.chatbot.model2

import com.fenterio.core.model.common.CoverImage

import java.io.Serializable

abstract class CoverImageBase(): CoverImage, Serializable
