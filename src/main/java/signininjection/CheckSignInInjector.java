package signininjection;

/** Hilt injector for CheckSignInFragment: the fragment component implements it. */
public interface CheckSignInInjector {
    void inject(com.fenterio.check_sign_in.ui.CheckSignInFragment fragment);
}
