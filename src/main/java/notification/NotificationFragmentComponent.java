package notification;

/** Hilt injector for NotificationFragment: the fragment component implements it; nothing is injected. */
public interface NotificationFragmentComponent {
}
