// Stand-in for NeoForge's InputEvent: a mouse button press (action 1) or release (0), before the game handles it.
package net.neoforged.neoforge.client.event;
import net.neoforged.bus.api.*;
public abstract class InputEvent extends Event {
    public abstract static class MouseButton extends InputEvent {
        private final int button, action;
        MouseButton(int button, int action) { this.button = button; this.action = action; }
        public int getButton() { return button; }
        public int getAction() { return action; }
        public static class Pre extends MouseButton implements ICancellableEvent { public Pre(int button, int action) { super(button, action); } }
    }
}
