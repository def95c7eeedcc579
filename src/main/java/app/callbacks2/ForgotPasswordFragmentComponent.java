package app.callbacks2;

/** Hilt injector for ForgotPasswordFragment: the fragment component implements it; nothing is injected. */
public interface ForgotPasswordFragmentComponent {
}
