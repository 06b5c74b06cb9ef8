/*
 * Holds one form entry as a key, a value, a hint and a required flag. The fields are public and
 * also have getters and setters, so either route changes the same state.
 */
package form.model;

public class FormField {
    public String key;
    public String value;
    public String hint;
    public boolean required;

    public FormField(String key, String value, String hint) {
        // The three-argument form leaves the entry not required.
        this(key, value, hint, false);
    }

    public FormField(String key, String value, String hint, boolean required) {
        this.key = key;
        this.value = value;
        this.hint = hint;
        this.required = required;
    }

    public String getHint() {
        return this.hint;
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
