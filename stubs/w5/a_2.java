package w5;

// Stand-in for a Firebase internal (the analytics connector c6 logs through when present).
public interface a_2 {
}
