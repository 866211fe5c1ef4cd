/*
 * Puts the provider into the view's model under DATA_KEY and registers for the view's model
 * property changes.
 */
package app.view;

/** Binds a provider object to the model of a view, following the view to each new model. */
public class ModelDataBinding {

    static final Object DATA_KEY = new Object();

    final GraphView view;
    private final Object provider;

    public ModelDataBinding(GraphView view, Object provider) {
        this.view = view;
        this.provider = provider;
        // A provider already stored wins, so a second binding on the same model does not replace
        // the first.
        if (findProvider(view.getModel()) == null) {
            view.getModel().putData(DATA_KEY, provider);
        }
        view.addPropertyChangeListener("model", new ModelChangeListener(this));
    }

    static Object getProvider(ModelDataBinding binding) {
        return binding.provider;
    }

    static Object findProvider(app.base.Model model) {
        return model.getData(DATA_KEY);
    }
}
