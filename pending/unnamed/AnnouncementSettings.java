package unnamed;

public interface AnnouncementSettings extends SettingsSource {
    /**
     * Interface fields are implicitly static final, so every implementer shares this one instance.
     */
    DefaultSettings defaults = DefaultSettings.INSTANCE;
}
