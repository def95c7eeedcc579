package notification;

/** Hilt injector for NotificationPageFragment: the fragment component implements it; nothing is injected. */
public interface NotificationPageFragmentComponent {
}
