/*
 * Marker interface that inherits every member of ReportInput and adds nothing.
 */
package app.offerwall.contract

internal interface BaseApiContract : ReportInput
