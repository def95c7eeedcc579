package app.topup.flow;

/** Hilt injector for TopupPaidFragment: the fragment component implements it. */
public interface TopupPaidFragmentInjector {
    void injectTopupPaidFragment(com.fenterio.topup.paid.TopupPaidFragment fragment);
}
