package com.vivo.unionsdk.open;

/** Stand-in for vivo's union SDK: the game role handed to reportRoleInfo. */
public class VivoRoleInfo {
}
