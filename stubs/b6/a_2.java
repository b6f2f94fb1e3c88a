package b6;

// Stand-in for a Firebase internal (the dynamic links entry point that c6 extends).
public abstract class a_2 {
}
