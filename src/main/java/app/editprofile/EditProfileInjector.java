package app.editprofile;

/** Hilt injector for EditProfileFragment: the fragment component implements it. */
public interface EditProfileInjector {
    void inject(com.fenterio.main.my.edit.profile.EditProfileFragment fragment);
}
