/*
 * Holds three boolean flags for a dependency definition, with value equality and a readable string
 * form. The masked constructor lets callers force any flag to false through a bitmask. The
 * no-argument constructor goes through that path with every bit set, so all three flags start
 * false. The fields are public and mutable, so equals and hashCode reflect any later writes.
 */
package app.config;

/**
 * Flags of a dependency definition.
 */
public final class Options {

    public boolean isCreatedAtStart;

    public boolean override;

    public boolean isExtraDefinition;

    /**
     * Each set bit of {@code defaultsMask} (1, 2, 4 in parameter order) replaces the
     * matching flag with {@code false}.
     */
    public Options(boolean isCreatedAtStart, boolean override, boolean isExtraDefinition,
            int defaultsMask) {

        // Example: flags (true, true, true) with mask 2 give isCreatedAtStart true, override false
        // and isExtraDefinition true.
        this.isCreatedAtStart = (defaultsMask & 1) != 0 ? false : isCreatedAtStart;
        this.override = (defaultsMask & 2) != 0 ? false : override;
        this.isExtraDefinition = (defaultsMask & 4) != 0 ? false : isExtraDefinition;
    }

    public Options() {
        this(false, false, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Options)) {
            return false;
        } else {

            Options that = (Options) other;

            if (this.isCreatedAtStart != that.isCreatedAtStart) {
                return false;
            } else if (this.override != that.override) {
                return false;
            } else {
                return this.isExtraDefinition == that.isExtraDefinition;
            }
        }
    }

    @Override
    public int hashCode() {

        // Combines the flags as (c*31 + o)*31 + e, with each flag counted as 0 or 1; all true
        // gives (31+1)*31+1 = 993, and all false gives 0.
        int createdAtStartHash = this.isCreatedAtStart ? 1 : 0;

        int result = createdAtStartHash * 31;
        int overrideHash = this.override ? 1 : 0;

        result = (result + overrideHash) * 31;
        int extraDefinitionHash = this.isExtraDefinition ? 1 : 0;

        return result + extraDefinitionHash;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("Options(isCreatedAtStart=");
        builder.append(this.isCreatedAtStart);
        builder.append(", override=");
        builder.append(this.override);
        builder.append(", isExtraDefinition=");
        builder.append(this.isExtraDefinition);
        builder.append(')');

        return builder.toString();
    }
}
