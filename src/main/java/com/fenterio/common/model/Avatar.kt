package com.fenterio.common.model

/**
 * One avatar image of a character (nothing reads its fields yet).
 */
class Avatar
