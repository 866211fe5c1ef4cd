package app.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps the binding's provider attached to whichever model the view currently shows.
 */
class ModelChangeListener
  implements PropertyChangeListener
{
  private final ModelDataBinding owner;
  
  ModelChangeListener(ModelDataBinding owner_param)
  {
    owner = owner_param;
  }
  
  public void propertyChange(PropertyChangeEvent evt_param)
  {
    app.base.Model old_model = (app.base.Model)evt_param.getOldValue();
    
    // Removes the entry only if it is this binding's provider, leaving another binding's provider
    // in place.
    if ((old_model != null) && (old_model.getData(ModelDataBinding.DATA_KEY) == ModelDataBinding.getProvider(owner))) {
      old_model.removeData(ModelDataBinding.DATA_KEY);
    }
    
    // The new model is dereferenced, so the view must hold a model when this fires; an existing
    // provider is kept.
    if (ModelDataBinding.findProvider(owner.view.getModel()) == null) {
      owner.view.getModel().putData(ModelDataBinding.DATA_KEY, ModelDataBinding.getProvider(owner));
    }
  }
}
