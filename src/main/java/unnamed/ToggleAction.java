package unnamed;

final class ToggleAction implements Action {
    public void execute() {
        RegisterForm.TranDucHuy_VZaAnos(this.owner, !RegisterForm.TranDucHuy_VZaAnos(this.owner));
    }

    ToggleAction(RegisterForm owner) {
        this.owner = owner;
    }

    private RegisterForm owner;
}
