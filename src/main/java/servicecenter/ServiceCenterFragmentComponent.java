package servicecenter;

/** Hilt injector for ServiceCenterFragment: the fragment component implements it; nothing is injected. */
public interface ServiceCenterFragmentComponent {
}
