// Stand-in for the Kakao SDK (not served by the registry): the Kakao user REST service. The app
// calls none of its requests, so it declares none.
package com.kakao.sdk.user

interface UserApi
