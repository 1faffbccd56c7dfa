// Stand-in for the UMP consent SDK's form client.
package unnamed;

public class q12 {
    public q12(o42 context, m14 webView, m14 handler, fz0 executor, rd2 form, m14 consent) {
    }
}
