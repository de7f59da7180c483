// Stand-in (stubs/) de l'API Bukkit : pas la vraie API, seulement ce que le plug-in appelle.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

//un joueur ou la console ; les permissions reviennent aux opérateurs
public class CommandSender {

	private final String name;
	private boolean op;
	//ce qui lui a été envoyé, pour les tests
	private final List<String> messages = new ArrayList<String>();

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/**
	 * The permission name is ignored here; Bukkit checks the node itself.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	//affiché sur la sortie standard, sans les codes couleur, et gardé
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message.replaceAll("§.", ""));
	}

	public List<String> getMessages() {
		return messages;
	}
}
