/*
 * Forwards a persona report to reportRepository; any null argument throws NullPointerException.
 */
package app.report2

/**
 * Reports a persona.
 */
suspend fun ReportUseCase.createPersonaLambda(
  personaId: String?,
  userId: String?,
  reason: String?,
): Any? {
  return reportRepository.reportPersona(personaId!!, userId!!, reason!!)
}
