// Part of the stand-in for Firebase Authentication (see FirebaseAuth.kt): the Kotlin entry point
// Firebase.auth, under the class name (AuthKt) the library gives it.
@file:JvmName("AuthKt")

package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
