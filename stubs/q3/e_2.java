package q3;

// Stand-in for a Play services internal (an API client's connection listeners), with only what c6 uses.
public abstract class e_2 {
    /** Told when the client connects. */
    public interface a_2 {
    }

    /** Told when the client fails to connect. */
    public interface b_2 {
    }
}
