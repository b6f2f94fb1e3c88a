package s3;

// Stand-in for a Play services internal (a client's settings), with only what c6 uses.
public final class d_2 {
}
