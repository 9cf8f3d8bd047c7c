package androidx.profileinstaller;

// Stand-in for the androidx profile installer, which can't be had here.
public class ProfileInstallerInitializer {
}
