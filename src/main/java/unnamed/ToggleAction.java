/*
 * Flips the register form's by-SMS setting each time it runs, using RegisterForm's static
 * accessors.
 */
package unnamed;

final class ToggleAction implements Action {
    public void execute() {
        RegisterForm.setBySms(this.owner, !RegisterForm.isBySms(this.owner));
    }

    ToggleAction(RegisterForm owner) {
        this.owner = owner;
    }

    private RegisterForm owner;
}
