/*
 * Binary tree node with a fixed double key, a payload and an owning SearchTree; children start
 * null and change only through the static setters, which return the child they set.
 */
package geom.sweep;

class TreeNode {
    private TreeNode left;
    private TreeNode right;
    private double key;
    private Object payload;
    private final SearchTree owner;

    public TreeNode(final SearchTree tree, final double key, final Object payload) {
        this.owner = tree;
        this.left = null;
        this.right = null;
        this.key = key;
        this.payload = payload;
    }

    static double getKey(final TreeNode node) {
        return node.key;
    }

    static TreeNode getLeft(final TreeNode node) {
        return node.left;
    }

    static TreeNode getRight(final TreeNode node) {
        return node.right;
    }

    /**
     * Returning the child lets a caller assign it and use it in one expression.
     */
    static TreeNode setLeft(final TreeNode node, final TreeNode child) {
        node.left = child;
        return child;
    }

    static TreeNode setRight(final TreeNode node, final TreeNode child) {
        node.right = child;
        return child;
    }

    static Object getPayload(final TreeNode node) {
        return node.payload;
    }
}
